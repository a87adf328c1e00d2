package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix3x2f;
import org.joml.Vector2f;

// Stand-in for Minecraft's vertex buffer: records each vertex's posed position and colour.
public class VertexConsumer {
    public final List<Vector2f> positions = new ArrayList<>();
    public final List<Integer> colors = new ArrayList<>();

    public VertexConsumer addVertexWith2DPose(Matrix3x2f pose, float x, float y, float z) {
        positions.add(pose.transformPosition(x, y, new Vector2f()));
        return this;
    }

    public VertexConsumer setColor(int color) { colors.add(color); return this; }
}
