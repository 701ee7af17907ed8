// Stand-in.
package net.minecraft.client;

import lombok.*;

@Getter
@RequiredArgsConstructor
public class User {
    /**
     * Name only; Minecraft's User also carries a UUID and token.
     */
    private final String name;
}
