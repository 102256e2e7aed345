/*
 * Checks ResourceHolder's single cached resource. The factory records each key it creates and can
 * be set to deny access, and the holder's cache key is always "key".
 */
package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import data.Resource;

public class ResourceHolderTest {
    private final List<String> created = new ArrayList<>();
    private boolean denied;
    private final ResourceHolder holder = new ResourceHolder(new ResourceFactory() {
        @Override
        public void checkAccess() {
            if (denied) {
                throw new SecurityException("denied");
            }
        }

        @Override
        public Resource create(String key) {
            created.add(key);
            return new Resource();
        }
    }) {
        @Override
        public String cacheKey() {
            return "key";
        }
    };

    @Test
    public void aFreeCachedResourceIsHandedOutAgain() {
        Resource first = holder.acquire();
        holder.release(first);
        assertSame(first, holder.acquire());
        // The factory ran once, so the second acquire reused the released resource.
        assertEquals(List.of("key"), created);
    }

    @Test
    public void aBusyCacheGivesFreshResourcesAndReleasingOneLeavesTheCacheBusy() {
        Resource cached = holder.acquire();
        Resource fresh = holder.acquire();
        assertNotSame(cached, fresh);
        holder.release(fresh);
        // Releasing the fresh resource does not free the cache, which cached still holds, so this
        // acquire gets another new one; only releasing cached makes it available again.
        assertNotSame(cached, holder.acquire());
        holder.release(cached);
        assertSame(cached, holder.acquire());
    }

    @Test
    public void aFactoryThatDeniesAccessStopsAcquire() {
        denied = true;
        assertThrows(SecurityException.class, holder::acquire);
        // Nothing was created and the cache is not marked in use, so the access check runs before
        // creation and a denied call leaves no slot taken.
        assertEquals(List.of(), created);
        assertFalse(holder.inUse.get());
    }
}
