// Stands in for Minecraft's pose stack so the mod builds and runs here: a translate and an even scale, pushed and popped.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack
{
    public float x;
    public float y;
    public float scale = 1.0F;

    private final Deque<float[]> saved = new ArrayDeque<>();

    public void m_85836_()
    {
        saved.push(new float[] {x, y, scale});
    }

    public void m_85849_()
    {
        float[] pose = saved.pop();
        x = pose[0];
        y = pose[1];
        scale = pose[2];
    }

    public void m_252880_(float dx, float dy, float dz)
    {
        x += dx * scale;
        y += dy * scale;
    }

    public void m_85841_(float sx, float sy, float sz)
    {
        // Only sx is used; Minecraft scales each axis.
        scale *= sx;
    }
}
