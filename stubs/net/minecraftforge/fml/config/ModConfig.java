// Stands in for Forge's config kinds so the mod builds and runs here.
package net.minecraftforge.fml.config;

public class ModConfig
{
    public enum Type
    {
        /**
         * Forge also has COMMON and SERVER.
         */
        CLIENT
    }
}
