package routing;

/**
 * What a route leads to: a screen, or a service that the router hands out.
 */
public enum RouteType {
    ACTIVITY,
    PROVIDER
}
