package com.mojang.blaze3d.pipeline;

// Stand-in for Minecraft's render pipeline.
public class RenderPipeline {
}
