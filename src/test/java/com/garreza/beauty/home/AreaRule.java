package com.garreza.beauty.home;

import com.garreza.beauty.ServerRule;

import java.lang.reflect.Field;

/**
 * The stand-in server, plus a clean start for ButterKnife's click debouncer: a test that ends
 * right after a bound click leaves it shut (its re-opening is posted to a looper that is reset).
 */
public class AreaRule extends ServerRule {
    @Override
    protected void before() {
        super.before();
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
