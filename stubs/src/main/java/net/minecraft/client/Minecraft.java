// Stand-in: the client is only its user.
package net.minecraft.client;

import lombok.Getter;

@Getter
public class Minecraft {
    @Getter
    private static Minecraft instance;
    private final User user;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }
}
