package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.state.GuiRenderState;
import net.minecraft.util.ARGB;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix3x2fStack;

// Stand-in for Minecraft's GUI drawing: only the durability bar, as two plain fills.
public class GuiGraphics {
    private final GuiRenderState guiRenderState;
    private final ScissorStack scissorStack = new ScissorStack();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public GuiGraphics(GuiRenderState guiRenderState) { this.guiRenderState = guiRenderState; }

    /**
     * Ignores the stack: the bar is always full width and green, unlike Minecraft's.
     */
    public void renderItemBar(ItemStack stack, int x, int y) {
        fill(null, x + 2, y + 13, x + 15, y + 15, 0xFF000000);
        fill(null, x + 2, y + 13, x + 15, y + 14, ARGB.opaque(0x55FF55));
    }

    // Records the far corner: where the fill ends, and its colour.
    public void fill(RenderPipeline pipeline, int x0, int y0, int x1, int y1, int color) {
        guiRenderState.submitGuiElement((consumer, z) -> consumer.addVertexWith2DPose(pose, x1, y1, z).setColor(color));
    }

    public static class ScissorStack {
        public ScreenRectangle peek() { return null; }
    }
}
