// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class AsyncMapper {
    public <T> T invoke(Object... args) {
        throw new UnsupportedOperationException("stand-in: AsyncMapper.invoke");
    }
}
