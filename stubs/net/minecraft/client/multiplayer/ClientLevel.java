// Stands in for Minecraft's client level so the mod builds and runs here: only its day time, in ticks.
package net.minecraft.client.multiplayer;

public class ClientLevel
{
    public long dayTime;

    public ClientLevel(long dayTime)
    {
        this.dayTime = dayTime;
    }

    public long m_46468_()
    {
        return dayTime;
    }
}
