// Stands in for the core REST library's RestClientBuilder.
package br.pro.hashi.sdx.rest.client;

import br.pro.hashi.sdx.rest.Builder;

public class RestClientBuilder extends Builder {
}
