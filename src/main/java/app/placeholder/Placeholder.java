package app.placeholder;

/**
 * Empty class with no members.
 */
public class Placeholder {
}
