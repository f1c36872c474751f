// Stands in for the core REST library's Deserializer.
package br.pro.hashi.sdx.rest.transform;

import java.lang.reflect.Type;

public interface Deserializer {
    Object read(String body, Type type);
}
