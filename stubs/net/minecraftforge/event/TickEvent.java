// Stands in for Forge's tick events so the mod builds and runs here.
package net.minecraftforge.event;

public class TickEvent
{
    public enum Phase
    {
        START,
        END
    }

    public static class ClientTickEvent
    {
        public final Phase phase;

        public ClientTickEvent(Phase phase)
        {
            this.phase = phase;
        }
    }
}
