// Stand-in for Google Play services base and location (com.google.android.gms:play-services-base,
// play-services-location), written for this project because the library isn't served by Maven, with only
// the members the app calls.
package com.google.android.gms.common.api;

/**
 * Names an API that a GoogleApiClient is built with.
 */
public final class Api<O extends Api.ApiOptions> {
    private final String name;

    /**
     * The real constructor also takes a client builder and key.
     */
    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The options an API is added with.
     */
    public interface ApiOptions {
        /**
         * Options that may be left out when the API is added.
         */
        interface NotRequiredOptions extends ApiOptions {
        }

        /**
         * An API that takes no options.
         */
        final class NoOptions implements NotRequiredOptions {
            private NoOptions() {
            }
        }
    }
}
