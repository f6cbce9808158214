package unnamed;

// Stand-in for kotlin-stdlib's Function1 (obfuscated name): a one-argument callable.
public interface ro2 extends CallbackFunction {}
