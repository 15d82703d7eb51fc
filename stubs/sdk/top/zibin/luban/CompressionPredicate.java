// Stand-in for Luban's CompressionPredicate: decides which source files are compressed.
package top.zibin.luban;

public interface CompressionPredicate {

    /** True to compress the file at path; false hands it back unchanged. */
    boolean apply(String path);
}
