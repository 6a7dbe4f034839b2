/*
 * Checks that LoaderRegistry stores registered chains in its cache keyed by the class triple. A
 * lookup with a new but equal ClassKey finds the same chain, a null registration is kept as
 * LoaderRegistry.fallback, and an unregistered triple gives null.
 */
package registry;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import decode.LoadChain;
import key.ClassKey;
import java.util.Collections;
import org.junit.Test;

public class LoaderRegistryTest {
    @Test
    public void findsRegisteredChainByEqualTripleAndFallbackForNull() {
        LoaderRegistry registry = new LoaderRegistry();
        LoadChain chain = new LoadChain(String.class, Integer.class, Long.class, Collections.emptyList(), null);
        registry.register(String.class, Integer.class, Long.class, chain);
        registry.register(Integer.class, Integer.class, Long.class, null);

        assertSame(chain, registry.cache.get(new ClassKey(String.class, Integer.class, Long.class)));
        assertSame(LoaderRegistry.fallback, registry.cache.get(new ClassKey(Integer.class, Integer.class, Long.class)));
        assertNull(registry.cache.get(new ClassKey(Long.class, Integer.class, Long.class)));
    }
}
