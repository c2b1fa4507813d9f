/*
 * Holds four text attributes of one USB device, its manufacturer and product names and its product
 * and vendor identifiers, with plain getters and setters.
 */
package com.lorrevik.risk.devicefingerprint.android;

class UsbInfo {
    private String manufacturer;//供应商名称
    private String product;//产品名称
    private String productId;//产品标识
    private String vendorId;//供应商标识

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Labels use the USB device descriptor names iManufacturer, iProduct, idProduct and idVendor
     * rather than the Java field names; unset fields print as null.
     */
    @Override
    public String toString() {
        return "UsbInfo{" +
                "iManufacturer='" + manufacturer + '\'' +
                ", iProduct='" + product + '\'' +
                ", idProduct='" + productId + '\'' +
                ", idVendor='" + vendorId + '\'' +
                '}';
    }
}
