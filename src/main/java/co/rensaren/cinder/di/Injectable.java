package co.rensaren.cinder.di;

/** A marker interface to declare a Class as compatible with the Dependency Injection. */
public interface Injectable {}
