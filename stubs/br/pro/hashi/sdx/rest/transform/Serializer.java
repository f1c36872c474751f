// Stands in for the core REST library's Serializer.
package br.pro.hashi.sdx.rest.transform;

import java.lang.reflect.Type;

public interface Serializer {
    String write(Object body, Type type);
}
