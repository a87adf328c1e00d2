package me.shedaniel.autoconfig;

// Stand-in for Cloth Config's config marker.
public interface ConfigData {
}
