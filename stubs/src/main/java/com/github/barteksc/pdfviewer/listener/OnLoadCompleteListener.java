/*
 * Stand-in for AndroidPdfViewer's load listener (com.github.barteksc.pdfviewer.listener), part of
 * the PDFView stand-in: told the page count once a document has been read.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
