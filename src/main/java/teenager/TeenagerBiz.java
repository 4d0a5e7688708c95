package teenager;

/**
 * The teenager-mode settings of the account's PCs.
 */
public class TeenagerBiz {
}
