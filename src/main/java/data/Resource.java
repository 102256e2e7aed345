package data;

/**
 * A resource that a ResourceFactory creates and a ResourceHolder hands out; told apart by identity.
 */
public class Resource {
}
