/**
 * Tree table model of the file system, from its root.
 */
public class FileSystemModel extends org.jdesktop.swingx.treetable.FileSystemModel {
}
