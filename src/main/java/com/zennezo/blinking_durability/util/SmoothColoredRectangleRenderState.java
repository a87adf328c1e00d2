/*
 * Holds one GUI rectangle with float corners, so its edges can fall between pixels; buildVertices
 * sends the four corners through pose, giving the y0 pair col1 and the y1 pair col2.
 */
package com.zennezo.blinking_durability.util;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.TextureSetup;
import net.minecraft.client.gui.render.state.GuiElementRenderState;

import org.joml.Matrix3x2f;

public record SmoothColoredRectangleRenderState(RenderPipeline pipeline, TextureSetup textureSetup, Matrix3x2f pose,
        float x0, float y0, float x1, float y1, int col1, int col2, ScreenRectangle scissorArea) implements GuiElementRenderState {
    @Override
    public void buildVertices(VertexConsumer consumer, float z) {
        // The corners go round the rectangle rather than across it, so each vertex shares an edge
        // with the next.
        consumer.addVertexWith2DPose(pose, x0, y0, z).setColor(col1);
        consumer.addVertexWith2DPose(pose, x0, y1, z).setColor(col2);
        consumer.addVertexWith2DPose(pose, x1, y1, z).setColor(col2);
        consumer.addVertexWith2DPose(pose, x1, y0, z).setColor(col1);
    }
}
