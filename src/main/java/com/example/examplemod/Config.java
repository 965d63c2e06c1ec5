/*
 * Declares the mod's client settings as one ForgeConfigSpec with two sections, one for the corner
 * counter and one for the centred announcement. Every value is defined once in the static block,
 * and the tick and render handlers in ExampleMod read them through get(). SPEC is the object that
 * gets registered.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config
{
    /**
     * The push and pop pairs below give each key a section path, so both sections can use the
     * names enabled, size, xOffset and yOffset without clashing.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Assigned last in the static block, after every value has been defined on BUILDER.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue TOP_RIGHT_ENABLED;
    public static final ForgeConfigSpec.DoubleValue TOP_RIGHT_SIZE;
    public static final ForgeConfigSpec.IntValue TOP_RIGHT_X_OFFSET;
    public static final ForgeConfigSpec.IntValue TOP_RIGHT_Y_OFFSET;

    public static final ForgeConfigSpec.BooleanValue ANNOUNCEMENT_ENABLED;
    public static final ForgeConfigSpec.DoubleValue ANNOUNCEMENT_SIZE;
    public static final ForgeConfigSpec.IntValue ANNOUNCEMENT_X_OFFSET;
    public static final ForgeConfigSpec.IntValue ANNOUNCEMENT_Y_OFFSET;
    /**
     * Given in seconds; the tick handler multiplies it by 20, so the range of 1 to 60 becomes 20
     * to 1200 ticks.
     */
    public static final ForgeConfigSpec.IntValue ANNOUNCEMENT_DURATION;

    static
    {
        BUILDER.push("Top Right Day Counter");
        TOP_RIGHT_ENABLED = BUILDER
                .comment("Whether the top-right day counter is visible.")
                .define("enabled", true);

        TOP_RIGHT_SIZE = BUILDER
                .comment("Size of the top-right day counter.")
                .defineInRange("size", 1.0D, 0.25D, 5.0D);

        // Subtracted from the screen width in drawTopRightCounter, so a positive value moves the
        // counter left. The announcement's xOffset is added instead, so a positive value there
        // moves it right.
        TOP_RIGHT_X_OFFSET = BUILDER
                .comment("Horizontal position offset. Positive moves it left.")
                .defineInRange("xOffset", 10, -5000, 5000);

        TOP_RIGHT_Y_OFFSET = BUILDER
                .comment("Vertical position offset. Positive moves it down.")
                .defineInRange("yOffset", 10, -5000, 5000);
        BUILDER.pop();

        BUILDER.push("Day Announcement");
        ANNOUNCEMENT_ENABLED = BUILDER
                .comment("Whether the center day announcement is visible.")
                .define("enabled", true);

        ANNOUNCEMENT_SIZE = BUILDER
                .comment("Size of the day announcement.")
                .defineInRange("size", 1.0D, 0.25D, 5.0D);

        ANNOUNCEMENT_X_OFFSET = BUILDER
                .comment("Horizontal position offset. Positive moves it right.")
                .defineInRange("xOffset", 0, -5000, 5000);

        ANNOUNCEMENT_Y_OFFSET = BUILDER
                .comment("Vertical position offset. Positive moves it down.")
                .defineInRange("yOffset", 0, -5000, 5000);

        ANNOUNCEMENT_DURATION = BUILDER
                .comment("How long the announcement lasts, in seconds.")
                .defineInRange("duration", 5, 1, 60);
        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
