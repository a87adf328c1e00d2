package net.minecraft.client.gui.render.state;

import com.mojang.blaze3d.vertex.VertexConsumer;

// Stand-in for Minecraft's GUI element.
public interface GuiElementRenderState {
    void buildVertices(VertexConsumer consumer, float z);
}
