/* Stand-in for the Apollo event bus (lsxiao Apollo 1.0.x, renamed to com.lorsalix.apollo; not served): only the members this app calls. */
package com.lorsalix.apollo.core.contract;

import com.lorsalix.apollo.core.entity.Event;

/** Made by Apollo's annotation processor: subscribes an object's receivers to their tags. */
public interface ApolloBinderGenerator {
    ApolloBinder generate(Object bindObject);

    void broadcastEvent(Event event);
}
