package app.resource;

import data.Resource;

/**
 * Makes the resources that a ResourceHolder hands out; the holder's caller hands it in.
 */
public interface ResourceFactory {

    /**
     * Throws when the caller may not have a resource; ResourceHolder.acquire calls it first.
     */
    void checkAccess();

    /**
     * Called only after checkAccess passes; when access is denied, nothing is created.
     */
    Resource create(String key);
}
