package br.pro.hashi.sdx.rest.gson.server;

import br.pro.hashi.sdx.rest.gson.GsonInjector;
import br.pro.hashi.sdx.rest.server.RestServerBuilder;

import com.google.gson.GsonBuilder;

/**
 * REST server builder preconfigured with Gson, a json extension type and a JSON fallback type.
 */

public class GsonRestServerBuilder extends RestServerBuilder {

    /**
     * Constructor of the REST server Builder.
     */
    public GsonRestServerBuilder() {
        GsonInjector.getInstance().inject(this);
        configure();
    }

    /**
     * Constructor of the REST server Builder.
     *
     * @param gsonBuilder {@link com.google.gson.GsonBuilder} passed to the injector.
     */
    public GsonRestServerBuilder(final GsonBuilder gsonBuilder) {
        GsonInjector.getInstance().inject(this, gsonBuilder);
        configure();
    }

    /**
     * Constructor of the REST server Builder.
     *
     * @param packageName Package name passed to the injector.
     */
    public GsonRestServerBuilder(final String packageName) {
        GsonInjector.getInstance().inject(this, packageName);
        configure();
    }

    /**
     * Constructor of the REST server Builder.
     *
     * @param gsonBuilder {@link com.google.gson.GsonBuilder} passed to the injector.
     * @param packageName Package name passed to the injector.
     */
    public GsonRestServerBuilder(final GsonBuilder gsonBuilder, final String packageName) {
        GsonInjector.getInstance().inject(this, gsonBuilder, packageName);
        configure();
    }

    /**
     * Shared by all four constructors; each calls it only after injection, so these settings are
     * applied after whatever the injector did.
     */
    private void configure() {
        // Associates the json extension with application/json, the same type the fallback below
        // uses.
        withExtensionType("json", "application/json");
        withFallbackType("application/json");
    }
}
