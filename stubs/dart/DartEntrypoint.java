// Stand-in for the Flutter engine's Dart entrypoint.
package dart;

public record DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {}
