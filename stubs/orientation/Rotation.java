// Stand-in for the GPU renderer's image rotation.
package orientation;

public enum Rotation {
   NORMAL
}
