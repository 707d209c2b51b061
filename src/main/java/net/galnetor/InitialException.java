package net.galnetor;

/**
 * Thrown when the SDK is used before Galnetor.Builder.build() has succeeded.
 */
public class InitialException extends RuntimeException {
    public InitialException(String message) {
        super(message);
    }
}
