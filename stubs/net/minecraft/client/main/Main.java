// Stands in for Minecraft's client loop and Forge's loader so the mod starts here: it loads the mod, subscribes its
// client handlers, loads a level and a player, then ticks and draws the HUD, printing a line for each tick.
// Arguments: the start day time, the number of ticks, and the day time added each tick.
package net.minecraft.client.main;

import com.example.examplemod.ExampleMod;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Main
{
    public static void main(String[] args) throws Exception
    {
        long dayTime = args.length > 0 ? Long.parseLong(args[0]) : 23990L;
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 120;
        long step = args.length > 2 ? Long.parseLong(args[2]) : 1L;

        new ExampleMod();

        List<Method> handlers = new ArrayList<>();
        for (Class<?> nested : ExampleMod.class.getClasses())
        {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || subscriber.value() != Dist.CLIENT)
            {
                continue;
            }
            for (Method method : nested.getMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                {
                    handlers.add(method);
                }
            }
        }

        Minecraft minecraft = Minecraft.m_91087_();
        ClientLevel level = new ClientLevel(dayTime);
        LocalPlayer player = new LocalPlayer();
        minecraft.f_91073_ = level;
        minecraft.f_91074_ = player;

        for (int tick = 0; tick < ticks; tick++)
        {
            GuiGraphics gui = new GuiGraphics(320, 240);
            post(handlers, new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            post(handlers, new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            post(handlers, new RenderGuiEvent.Post(gui));

            StringBuilder line = new StringBuilder("tick " + tick + " time " + level.dayTime);
            player.played.forEach(sound -> line.append(" | sound ").append(sound.name()));
            player.played.clear();
            for (GuiGraphics.Drawn drawn : gui.drawn)
            {
                line.append(String.format(" | \"%s\" at %d,%d scale %.2f colour %08X clip %s",
                        drawn.text(), drawn.x(), drawn.y(), drawn.scale(), drawn.colour(), drawn.clip()));
            }
            System.out.println(line);

            // Day time moves by the given step after each drawn tick; the default of 1 matches the
            // game with its daylight cycle on, while a larger step skips stretches of time.
            level.dayTime += step;
        }
    }

    /**
     * Handlers are picked by whether their first parameter type accepts the event and called in
     * scan order, with none of the event bus's priorities or cancellation.
     */
    private static void post(List<Method> handlers, Object event) throws Exception
    {
        for (Method handler : handlers)
        {
            if (handler.getParameterTypes()[0].isInstance(event))
            {
                handler.invoke(null, event);
            }
        }
    }
}
