package unnamed;

public enum BarcodeType {
   CODABAR
}
