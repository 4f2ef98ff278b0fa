/*
 * Factory, shared through its single static instance, that builds a HeartBeatController from the
 * Context the component container supplies.
 */
package app.heartbeat;

import android.content.Context;

import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class HeartBeatComponent implements ComponentFactory {

    public static final HeartBeatComponent instance = new HeartBeatComponent();

    @Override
    public Object createComponent(ComponentContainer container) {
        return new HeartBeatController(container.get(Context.class));
    }

}
