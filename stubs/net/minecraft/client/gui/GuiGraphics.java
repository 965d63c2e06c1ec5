// Stands in for Minecraft's GUI renderer so the mod builds and runs here: it draws nothing, and records each string
// with its place on screen, scale, ARGB colour and the scissor rectangle in force.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphics
{
    public record Drawn(String text, int x, int y, float scale, int colour, List<Integer> clip)
    {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    private final int width;
    private final int height;
    private final PoseStack pose = new PoseStack();
    private List<Integer> clip;

    public GuiGraphics(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int m_280182_()
    {
        return width;
    }

    public int m_280206_()
    {
        return height;
    }

    public PoseStack m_280168_()
    {
        return pose;
    }

    /**
     * This replaces any earlier rectangle; Minecraft stacks nested scissors, intersecting them,
     * and disabling returns to the outer one.
     */
    public void m_280588_(int x1, int y1, int x2, int y2)
    {
        clip = List.of(x1, y1, x2, y2);
    }

    public void m_280618_()
    {
        clip = null;
    }

    public void m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow)
    {
        drawn.add(new Drawn(text.text(), Math.round(pose.x + x * pose.scale), Math.round(pose.y + y * pose.scale),
                pose.scale, colour, clip));
    }
}
