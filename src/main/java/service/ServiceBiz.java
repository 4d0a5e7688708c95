package service;

/**
 * The state of the account's paid service.
 */
public class ServiceBiz {
}
