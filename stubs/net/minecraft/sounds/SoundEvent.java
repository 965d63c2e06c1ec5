// Stands in for Minecraft's sound event so the mod builds and runs here: a name only.
package net.minecraft.sounds;

public record SoundEvent(String name)
{
}
