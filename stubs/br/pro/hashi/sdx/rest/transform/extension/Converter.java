// Stands in for the core REST library's Converter.
package br.pro.hashi.sdx.rest.transform.extension;

public interface Converter<S, T> {
    T to(S source);

    S from(T target);
}
