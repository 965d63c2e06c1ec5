// Stands in for Minecraft's local player so the mod builds and runs here: it keeps the sounds it is asked to play.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.sounds.SoundEvent;

public class LocalPlayer
{
    public final List<SoundEvent> played = new ArrayList<>();

    public void m_5496_(SoundEvent sound, float volume, float pitch)
    {
        // Volume and pitch are dropped, and nothing is heard.
        played.add(sound);
    }
}
