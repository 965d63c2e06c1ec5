// Stands in for Forge's side marker so the mod builds and runs here.
package net.minecraftforge.api.distmarker;

public enum Dist
{
    /**
     * Forge also has DEDICATED_SERVER.
     */
    CLIENT
}
