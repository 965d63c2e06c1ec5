// Stands in for Minecraft's client so the mod builds and runs here: the one instance, its level, player and font.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();

    public static Minecraft m_91087_()
    {
        return INSTANCE;
    }
}
