// Stands in for Minecraft's sound list so the mod builds and runs here: the one sound the mod plays.
package net.minecraft.sounds;

public class SoundEvents
{
    public static final SoundEvent f_11871_ = new SoundEvent("f_11871_");
}
