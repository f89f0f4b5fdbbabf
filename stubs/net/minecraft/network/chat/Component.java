// Stand-in for Minecraft: text from the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public record Component(String key) {

    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    /**
     * Ignores the style, unlike Minecraft, which applies it.
     */
    public Component m_130940_(ChatFormatting style) {
        return this;
    }

    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
