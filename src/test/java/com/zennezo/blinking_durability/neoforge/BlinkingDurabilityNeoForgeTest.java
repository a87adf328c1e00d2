/*
 * Starts the mod once, with a settings file asking for barType SMOOTH and the game clock tied to
 * the static millis counter, then renders item bars and checks the first vertex of the last
 * element drawn. drawAfter moves that clock forward before each draw, so the tests share time as
 * well as CONFIG, and each animation test sets the type it needs first.
 */
package com.zennezo.blinking_durability.neoforge;

import static com.zennezo.blinking_durability.BlinkingDurability.CONFIG;
import static org.junit.Assert.*;

import com.zennezo.blinking_durability.config.AnimationType;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.render.state.GuiRenderState;
import net.minecraft.util.Util;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.*;

public class BlinkingDurabilityNeoForgeTest {
    static long millis = 1000;
    /**
     * 225 damage out of 250 leaves 25 points, a tenth of the maximum.
     */
    final ItemStack worn = new ItemStack(250, 225);
    GuiRenderState state;

    @BeforeClass
    public static void start() throws Exception {
        // Written before the mod starts, so the serializer loads this file instead of writing
        // defaults.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("blinking_durability.json5"), "{barType: \"SMOOTH\"}");
        Util.timeSource = () -> millis;
        new BlinkingDurabilityNeoForge();
    }

    int drawAfter(long elapsed, ItemStack stack) {
        millis += elapsed;
        new GuiGraphics(state = new GuiRenderState()).renderItemBar(stack, 10, 0);
        return state.lastElement.colors.get(0);
    }

    @Test
    public void configScreen() {
        assertEquals("text.autoconfig.blinking_durability.title", ModLoadingContext.get()
                .getExtensionPoint(IConfigScreenFactory.class).createScreen(null, null).title());
    }

    @Test
    public void blinking() {
        CONFIG.animationType = AnimationType.BLINKING;
        assertEquals(0xFF55FF55, drawAfter(0, worn));
        assertEquals(0xFF000000, drawAfter(300, worn));
        Minecraft.getInstance().paused = true;
        assertEquals(0xFF000000, drawAfter(200, worn));
        Minecraft.getInstance().paused = false;
        ItemStack fresh = new ItemStack(250, 25);
        drawAfter(0, fresh);
        assertEquals(0xFF55FF55, drawAfter(1000, fresh));
    }

    @Test
    public void breathing() {
        CONFIG.animationType = AnimationType.BREATHING;
        drawAfter(0, worn);
        assertEquals(0x8B55FF55, drawAfter(100, worn));
    }

    @Test
    public void settingsFileGivesSmoothBar() {
        drawAfter(0, worn);
        // The bar starts at x + 2 = 12 and is 13 wide; 25 of 250 left is a tenth, which gives 1.3.
        assertEquals(10 + 2 + 1.3, state.lastElement.positions.get(0).x, 1e-4);
    }
}
