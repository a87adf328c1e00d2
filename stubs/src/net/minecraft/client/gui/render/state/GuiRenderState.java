package net.minecraft.client.gui.render.state;

import com.mojang.blaze3d.vertex.VertexConsumer;

// Stand-in for Minecraft's GUI render state: keeps the last element's vertices.
public class GuiRenderState {
    public VertexConsumer lastElement;

    public void submitGuiElement(GuiElementRenderState element) { element.buildVertices(lastElement = new VertexConsumer(), 0); }
}
