/*
 * Drives the mod's client tick and HUD render handlers directly, then checks the sounds the player
 * was asked to play and the strings the HUD drew. The Minecraft instance and the config values are
 * shared across tests, so each test leaves any world and gets a new player first, and the settings
 * it may change are restored afterwards. A day is 24000 ticks, so crossing 24000 moves from day 1
 * to day 2.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExampleModTest
{
    private final Minecraft minecraft = Minecraft.m_91087_();
    private final LocalPlayer player = new LocalPlayer();

    /**
     * Ticking once with no level takes the mod through leaving a world before each test, and the
     * new player starts with no played sounds.
     */
    @BeforeEach
    void leaveWorld()
    {
        minecraft.f_91073_ = null;
        tick();
        minecraft.f_91074_ = player;
    }

    @AfterEach
    void restoreConfig()
    {
        Config.TOP_RIGHT_ENABLED.set(true);
        Config.TOP_RIGHT_SIZE.set(1.0D);
        Config.ANNOUNCEMENT_ENABLED.set(true);
    }

    private void tick()
    {
        ExampleMod.ClientEvents.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private List<GuiGraphics.Drawn> render()
    {
        GuiGraphics gui = new GuiGraphics(320, 240);
        ExampleMod.ClientEvents.onRenderGui(new RenderGuiEvent.Post(gui));
        return gui.drawn;
    }

    /**
     * Gives the first drawn string with exactly this text, or null when none was drawn.
     */
    private static GuiGraphics.Drawn find(List<GuiGraphics.Drawn> drawn, String text)
    {
        return drawn.stream().filter(d -> d.text().equals(text)).findFirst().orElse(null);
    }

    private void enter(long dayTime)
    {
        minecraft.f_91073_ = new ClientLevel(dayTime);
        tick();
    }

    /**
     * Enters 10 ticks before 24000 and ticks, then jumps to 24000 and ticks again, so day time
     * crosses from day 1 into day 2 within one level.
     */
    private void newDay()
    {
        enter(23990L);
        minecraft.f_91073_.dayTime = 24000L;
        tick();
    }

    @Test
    void loadingRegistersTheClientConfig()
    {
        new ExampleMod();
        assertSame(Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
    }

    @Test
    void aNewDayIsAnnouncedOnceThenEnds()
    {
        newDay();
        List<GuiGraphics.Drawn> drawn = render();
        assertEquals(List.of(SoundEvents.f_11871_), player.played);
        assertEquals(List.of("Day 2", "DAY", "1", "2", "Another day begins"),
                drawn.stream().map(GuiGraphics.Drawn::text).toList());
        assertNotNull(find(drawn, "1").clip());
        assertNotNull(find(drawn, "2").clip());

        // The duration is read as seconds at 20 ticks each; after that many ticks only the counter
        // is drawn and no second sound has played.
        for (int i = 0; i < Config.ANNOUNCEMENT_DURATION.get() * 20; i++)
        {
            tick();
        }
        assertEquals(List.of("Day 2"), render().stream().map(GuiGraphics.Drawn::text).toList());
        assertEquals(1, player.played.size());
    }

    @Test
    void nothingIsAnnouncedWithoutANewDay()
    {
        // Starts at 120100 in day 6, and reaching 144000 is seen only by a START tick, which must
        // not count; leaving and entering again at 216000 must not count either.
        enter(5 * 24000L + 100L);
        minecraft.f_91073_.dayTime = 6 * 24000L;
        ExampleMod.ClientEvents.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        minecraft.f_91073_ = null;
        tick();
        enter(9 * 24000L);
        assertTrue(player.played.isEmpty());
        assertNull(find(render(), "DAY"));
    }

    @Test
    void configShowsHidesAndPlacesTheHud()
    {
        newDay();
        Config.TOP_RIGHT_ENABLED.set(false);
        Config.ANNOUNCEMENT_ENABLED.set(false);
        assertTrue(render().isEmpty());

        Config.TOP_RIGHT_ENABLED.set(true);
        Config.TOP_RIGHT_SIZE.set(2.0D);
        GuiGraphics.Drawn counter = find(render(), "Day 2");
        // The right edge is x plus text width times scale: "Day 2" is 5 characters of 6 pixels, so
        // 30, and 60 at scale 2; it must sit the offset in from 320, within a pixel of rounding.
        float right = counter.x() + minecraft.f_91062_.m_92895_("Day 2") * counter.scale();
        assertEquals(320 - Config.TOP_RIGHT_X_OFFSET.get(), right, 1.0F);
    }

    @Test
    void theAnnouncementFadesIn()
    {
        newDay();
        // The top byte of the colour is alpha, below 255 on the first frame and 255 after half the
        // duration, at 10 ticks per second.
        assertTrue(find(render(), "DAY").colour() >>> 24 < 255);
        for (int i = 0; i < Config.ANNOUNCEMENT_DURATION.get() * 10; i++)
        {
            tick();
        }
        assertEquals(255, find(render(), "DAY").colour() >>> 24);
    }
}
