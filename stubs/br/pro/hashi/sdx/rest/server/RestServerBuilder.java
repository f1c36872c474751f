// Stands in for the core REST library's RestServerBuilder.
package br.pro.hashi.sdx.rest.server;

import br.pro.hashi.sdx.rest.Builder;

import java.util.HashMap;
import java.util.Map;

public class RestServerBuilder extends Builder {
    private final Map<String, String> extensionTypes = new HashMap<>();

    public void withExtensionType(final String extension, final String contentType) {
        extensionTypes.put(extension, contentType);
    }

    public String getExtensionType(final String extension) {
        return extensionTypes.get(extension);
    }
}
