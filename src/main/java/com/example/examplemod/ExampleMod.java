/*
 * Shows the day number as a small counter in the top-right corner and, when that number rises, a
 * centred "DAY n" announcement in which the changed digits roll from the old number to the new
 * one. The constructor registers Config.SPEC as a client config, and ClientEvents keeps static
 * state that the tick handler writes and the render handler reads. Each client tick divides
 * m_46468_ by 24000 to get the day, detects an increase, and starts two countdowns: popupTimer for
 * the whole announcement and rollTimer for the digit animation. Each GUI render draws the counter
 * and, while popupTimer is positive, the fading announcement.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(ExampleMod.MODID)
public class ExampleMod
{
    public static final String MODID = "daycounter";

    public ExampleMod()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }

    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientEvents
    {
        /**
         * Last day index seen, or -1 when there is no baseline yet. It is reset whenever f_91073_
         * is null, so a fresh start does not trigger an announcement.
         */
        private static long lastDay = -1L;

        /**
         * Ticks left in the announcement. popupOldDay and popupNewDay hold the 1-based numbers
         * that the digits roll from and to.
         */
        private static int popupTimer = 0;
        private static long popupOldDay = 0L;
        private static long popupNewDay = 0L;

        private static int rollTimer = 0;
        /**
         * Length of the roll animation in ticks, and also the divisor used to compute
         * rollProgress.
         */
        private static final int ROLL_LENGTH = 18;

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event)
        {
            // Only the END phase is handled, so each timer drops by exactly one per tick instead
            // of twice.
            if (event.phase != TickEvent.Phase.END)
            {
                return;
            }

            Minecraft minecraft = Minecraft.m_91087_();

            if (minecraft.f_91073_ == null)
            {
                lastDay = -1L;
                popupTimer = 0;
                rollTimer = 0;
                return;
            }

            long currentDay = minecraft.f_91073_.m_46468_() / 24000L;

            // The first tick with a non-null f_91073_ only records the baseline, so the current
            // day is never announced on arrival.
            if (lastDay == -1L)
            {
                lastDay = currentDay;
                return;
            }

            if (currentDay > lastDay)
            {
                // Both values are 1-based to match the counter. For example, when the day goes
                // from 2 to 3, the display shows 3 rolling to 4. If several days pass between
                // ticks, the old value is lastDay+1, not currentDay.
                popupOldDay = lastDay + 1L;
                popupNewDay = currentDay + 1L;
                lastDay = currentDay;

                // Converts seconds to ticks at 20 per second, so the default of 5 gives 100. The
                // decrements below run in the same tick, so the first render afterwards sees 99
                // and 17.
                popupTimer = Config.ANNOUNCEMENT_DURATION.get() * 20;
                rollTimer = ROLL_LENGTH;

                if (minecraft.f_91074_ != null)
                {
                    minecraft.f_91074_.m_5496_(SoundEvents.f_11871_, 1.0F, 0.8F);
                }
            }

            if (popupTimer > 0)
            {
                popupTimer--;
            }

            if (rollTimer > 0)
            {
                rollTimer--;
            }
        }

        @SubscribeEvent
        public static void onRenderGui(RenderGuiEvent.Post event)
        {
            Minecraft minecraft = Minecraft.m_91087_();

            if (minecraft.f_91073_ == null || minecraft.f_91074_ == null)
            {
                return;
            }

            GuiGraphics gui = event.getGuiGraphics();

            if (Config.TOP_RIGHT_ENABLED.get())
            {
                drawTopRightCounter(gui, minecraft);
            }

            if (Config.ANNOUNCEMENT_ENABLED.get() && popupTimer > 0)
            {
                drawAnnouncement(gui, minecraft);
            }
        }

        private static void drawTopRightCounter(GuiGraphics gui, Minecraft minecraft)
        {
            // Adds 1 so the first 24000-unit block shows as Day 1, which matches popupNewDay.
            long day = minecraft.f_91073_.m_46468_() / 24000L + 1L;
            String counterText = "Day " + day;

            float size = Config.TOP_RIGHT_SIZE.get().floatValue();

            int screenWidth = gui.m_280182_();

            // The width is multiplied by size to match the scaling applied before drawing, which
            // keeps the right edge in place at any size.
            int textWidth = (int) (minecraft.f_91062_.m_92895_(counterText) * size);

            // Example: with a screen width of 427 and unscaled text 30 wide at size 2, the scaled
            // width is 60; with the default offset of 10, baseX is 357 and the text ends 10 units
            // from the right edge.
            int baseX = screenWidth - textWidth - Config.TOP_RIGHT_X_OFFSET.get();
            int baseY = Config.TOP_RIGHT_Y_OFFSET.get();

            // These m_280168_ calls and the one after the draw are paired, so the offset and size
            // apply only to this text, which is drawn at local 0,0.
            gui.m_280168_().m_85836_();
            gui.m_280168_().m_252880_(baseX, baseY, 0.0F);
            gui.m_280168_().m_85841_(size, size, 1.0F);

            gui.m_280614_(minecraft.f_91062_, Component.m_237113_(counterText), 0, 0, 0xFFFFFF, true);

            gui.m_280168_().m_85849_();
        }

        private static void drawAnnouncement(GuiGraphics gui, Minecraft minecraft)
        {
            String oldText = String.valueOf(popupOldDay);
            String newText = String.valueOf(popupNewDay);

            int maxLength = Math.max(oldText.length(), newText.length());

            // Left-pads the shorter number with spaces so both have maxLength characters and line
            // up from the right. For example, 9 to 10 becomes " 9" and "10", so both columns roll,
            // the first one from a space.
            oldText = String.format("%" + maxLength + "s", oldText);
            newText = String.format("%" + maxLength + "s", newText);

            // Mirrors the tick handler's starting value, so progress runs from just under 1 down
            // to 0.
            int durationTicks = Math.max(20, Config.ANNOUNCEMENT_DURATION.get() * 20);

            float progress = (float) popupTimer / (float) durationTicks;
            int alpha;

            // Fades in over the first quarter and out over the last quarter. With 100 ticks, a
            // timer of 90 gives progress 0.9 and alpha 102, 50 gives 255, and 10 gives 102.
            if (progress > 0.75F)
            {
                alpha = (int) (((1.0F - progress) / 0.25F) * 255.0F);
            }
            else if (progress < 0.25F)
            {
                alpha = (int) ((progress / 0.25F) * 255.0F);
            }
            else
            {
                alpha = 255;
            }

            // The clamp keeps alpha within one byte before it is shifted into the top 8 bits of
            // the ARGB colour.
            alpha = Math.max(0, Math.min(255, alpha));

            int textColor = (alpha << 24) | 0xFFFFFF;

            float size = Config.ANNOUNCEMENT_SIZE.get().floatValue();
            int xOffset = Config.ANNOUNCEMENT_X_OFFSET.get();
            int yOffset = Config.ANNOUNCEMENT_Y_OFFSET.get();

            String dayText = "DAY";

            int dayWidth = minecraft.f_91062_.m_92895_(dayText);
            int digitWidth = minecraft.f_91062_.m_92895_("0");
            // Every character is assumed to be as wide as "0", so a padding space takes a full
            // digit slot and the columns stay aligned.
            int numberWidth = maxLength * digitWidth;

            int spacing = 5;
            int totalWidth = dayWidth + spacing + numberWidth;

            int centerX = gui.m_280182_() / 2 + xOffset;
            int centerY = gui.m_280206_() / 2 + yOffset;

            gui.m_280168_().m_85836_();
            gui.m_280168_().m_252880_(centerX, centerY, 0.0F);
            gui.m_280168_().m_85841_(size, size, 1.0F);

            // In local, unscaled units, starting half the total width left of the origin centres
            // "DAY" and the number on centerX.
            int scaledStartX = -totalWidth / 2;

            gui.m_280614_(minecraft.f_91062_, Component.m_237113_(dayText), scaledStartX, 0, textColor, true);

            int numberX = scaledStartX + dayWidth + spacing;

            float rollProgress = 1.0F;

            // rollProgress goes from 0 to 1 as rollTimer counts down from 18. For example, 9 ticks
            // left gives 0.5, which smoothStep leaves unchanged.
            if (rollTimer > 0)
            {
                rollProgress = 1.0F - ((float) rollTimer / (float) ROLL_LENGTH);
                rollProgress = smoothStep(rollProgress);
            }

            // Line height of the font
            int digitHeight = 9;

            for (int i = 0; i < maxLength; i++)
            {
                char oldDigit = oldText.charAt(i);
                char newDigit = newText.charAt(i);

                int digitX = numberX + i * digitWidth;

                // Only columns whose digits differ are animated, and only while rollTimer runs;
                // all other columns are drawn still at y 0.
                if (oldDigit != newDigit && rollTimer > 0)
                {
                    int clipLeft = digitX - 1;
                    int clipRight = digitX + digitWidth + 1;

                    /*
                     * Clip vertically in local coordinates too.
                     * That stops the rolling number from bleeding above/below the text
                     * and into the "another day begins" line.
                     */
                    int clipTop = -2;
                    int clipBottom = digitHeight + 2;

                    // The local clip bounds are multiplied by size and offset by centerX and
                    // centerY, the same translation and scale applied to the drawing.
                    gui.m_280588_(
                            (int) (centerX + clipLeft * size),
                            (int) (centerY + clipTop * size),
                            (int) (centerX + clipRight * size),
                            (int) (centerY + clipBottom * size)
                    );

                    // The old digit slides down from 0 to 9 while the new one slides from -9 to 0,
                    // so together they move one line height.
                    int oldY = (int) (rollProgress * digitHeight);

                    gui.m_280614_(
                            minecraft.f_91062_,
                            Component.m_237113_(String.valueOf(oldDigit)),
                            digitX,
                            oldY,
                            textColor,
                            true
                    );

                    int newY = -digitHeight + (int) (rollProgress * digitHeight);

                    gui.m_280614_(
                            minecraft.f_91062_,
                            Component.m_237113_(String.valueOf(newDigit)),
                            digitX,
                            newY,
                            textColor,
                            true
                    );

                    // Called after both digits, so each rolling column gets its own m_280588_
                    // region and that region does not cut off later columns.
                    gui.m_280618_();
                }
                else
                {
                    gui.m_280614_(
                            minecraft.f_91062_,
                            Component.m_237113_(String.valueOf(newDigit)),
                            digitX,
                            0,
                            textColor,
                            true
                    );
                }
            }

            String subtitle = "Another day begins";
            int subtitleWidth = minecraft.f_91062_.m_92895_(subtitle);
            // At 15 local units, the subtitle sits below the 9-unit digit line and below the clip
            // bottom of 11.
            int subtitleY = 15;

            gui.m_280614_(minecraft.f_91062_, Component.m_237113_(subtitle), -subtitleWidth / 2, subtitleY, textColor, true);

            gui.m_280168_().m_85849_();
        }

        /**
         * Clamps the value to 0..1, then applies 3v² − 2v³ to ease the roll in and out. For
         * example, 0.25 maps to 0.15625 and 0.5 stays 0.5.
         */
        private static float smoothStep(float value)
        {
            value = Math.max(0.0F, Math.min(1.0F, value));
            return value * value * (3.0F - 2.0F * value);
        }
    }
}
