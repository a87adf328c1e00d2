package net.minecraft.client.main;

import com.zennezo.blinking_durability.neoforge.BlinkingDurabilityNeoForge;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.render.state.GuiRenderState;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// Stand-in for the game: starts the mod, opens its config screen, draws a worn tool's bar.
public class Main {
    /**
     * Draws ten frames 100 ms apart and exits; Minecraft's real main launches the client.
     */
    public static void main(String[] args) throws InterruptedException {
        new BlinkingDurabilityNeoForge();
        System.out.println(ModLoadingContext.get().getExtensionPoint(IConfigScreenFactory.class).createScreen(null, null));
        GuiRenderState state = new GuiRenderState();
        ItemStack tool = new ItemStack(250, 225);
        for (int frame = 0; frame < 10; frame++, Thread.sleep(100)) {
            new GuiGraphics(state).renderItemBar(tool, 0, 0);
            System.out.printf("bar ends at x=%.2f, colour %08X%n", state.lastElement.positions.get(0).x, state.lastElement.colors.get(0));
        }
    }
}
