package app.resource;

import java.util.concurrent.atomic.AtomicBoolean;

import data.Resource;

/**
 * Clase base que guarda en caché un recurso creado por la fábrica y lo reutiliza
 * mientras no esté en uso.
 */
public abstract class ResourceHolder
{
    public final ResourceFactory factory;
    public volatile Resource cached;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public ResourceHolder(ResourceFactory factory)
    {
        this.factory = factory;
    }

    /**
     * Clave que se pasa a la fábrica para crear el recurso.
     */
    public abstract String cacheKey();

    /**
     * Devuelve el recurso en caché si está libre; si ya está en uso, crea uno nuevo.
     */
    public Resource acquire()
    {
        factory.checkAccess();
        // Only the caller that flips inUse from false to true gets the shared cached resource.
        // Callers that arrive while it is in use get a new resource from the factory.
        if (inUse.compareAndSet(false, true))
        {
            if (cached == null)
            {
                cached = factory.create(cacheKey());
            }
            return cached;
        }
        return factory.create(cacheKey());
    }

    /**
     * Marca como libre el recurso en caché si es el recibido.
     */
    public void release(Resource r)
    {
        // This compares by identity, so releasing a resource created while the cache was busy
        // never clears inUse.
        if (r == cached)
        {
            inUse.set(false);
        }
    }
}
