// Stand-in.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;

import com.google.gson.JsonElement;

import lombok.RequiredArgsConstructor;
import net.minecraft.resources.ResourceLocation;

@RequiredArgsConstructor
public class PackOutput {
    private final Path outputFolder;

    public void save(String kind, ResourceLocation id, JsonElement json) throws IOException {
        Path path = outputFolder.resolve("data/" + id.namespace() + "/" + kind + "/" + id.path() + ".json");
        Files.createDirectories(path.getParent());
        // Compact JSON; Minecraft saves it pretty-printed with sorted keys.
        Files.writeString(path, json.toString());
    }
}
