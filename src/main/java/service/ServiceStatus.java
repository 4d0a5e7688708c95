package service;

/** The account's paid service: when it ends, in ms since 1970. */
public class ServiceStatus {
    public long serviceDeadline;
}
